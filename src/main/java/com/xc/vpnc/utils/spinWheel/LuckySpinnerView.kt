/*
 * Reads the lsw attributes from XML into the inner SkinView and the cursor, then passes data, the
 * round count and spin requests on to SkinView. Data should be set before a spin, since the stop
 * angle is worked out from the number of sections.
 */
package com.xc.vpnc.utils.spinWheel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xc.vpnc.R
import com.xc.vpnc.databinding.LuckyWheelLayoutBinding
import com.xc.vpnc.utils.spinWheel.model.SpinWheelItemSectionModel

/**
 * The lucky wheel that the spin screen holds: the pie (SkinView) under a fixed cursor at the top.
 * A spin turns the pie for the set rounds, stops with the target section under the cursor and
 * hands that index to the listener.
 */
class LuckySpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates lucky_wheel_layout and attaches it to this FrameLayout, so pieView and cursorView
     * become its children.
     */
    private val binding = LuckyWheelLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The number of whole turns before the wheel stops; it stays 1 until setRound changes it.
     */
    private var rounds = 1
    private var listener: ((Int) -> Unit)? = null

    init {
        // Values come from the XML tag or the default style; each unset one falls back to
        // SkinView's own default, given as the second argument.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LuckySpinnerView, defStyleAttr, 0)
        binding.pieView.apply {
            wheelColor = a.getColor(R.styleable.LuckySpinnerView_lswBackgroundColor, wheelColor)
            edgeColor = a.getColor(R.styleable.LuckySpinnerView_lswEdgeColor, edgeColor)
            edgeWidth = a.getDimension(R.styleable.LuckySpinnerView_lswEdgeWidth, edgeWidth)
            centerImage = a.getDrawable(R.styleable.LuckySpinnerView_lswCenterImage)
            // Checked with hasValue so that an unset text colour leaves textColor null, and
            // SkinView then picks black or white for each section.
            if (a.hasValue(R.styleable.LuckySpinnerView_lswTopTextColor)) {
                textColor = a.getColor(R.styleable.LuckySpinnerView_lswTopTextColor, 0)
            }
            textPadding = a.getDimension(R.styleable.LuckySpinnerView_lswTopTextPadding, textPadding)
            // Defaults to 14sp in pixels, for example 42px at a text scale of 3.
            textPaint.textSize = a.getDimension(R.styleable.LuckySpinnerView_lswSecondaryTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
        }
        a.getDrawable(R.styleable.LuckySpinnerView_lswCursor)?.let { binding.cursorView.setImageDrawable(it) }
        // The TypedArray must not be read after recycle.
        a.recycle()
    }

    fun setData(data: List<SpinWheelItemSectionModel>) = binding.pieView.setData(data)

    fun setRound(round: Int) {
        rounds = round
    }

    fun setLuckyRoundItemSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun startLuckyWheelWithTargetIndex(index: Int) {
        // The listener is read only when the animation ends, so one set during the spin still gets
        // the index that was asked for.
        binding.pieView.rotateTo(index, rounds) { listener?.invoke(index) }
    }
}
