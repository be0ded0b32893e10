/*
 * Draws a round wheel of equal sections and spins it, slowing down, to a chosen section. onMeasure
 * keeps the view square. onDraw paints the background, the sections with their labels, the rim and
 * the centre image, in that order. rotateTo animates the View's rotation, so the drawing stays the
 * same while it turns. It works out the stop angle from the section count, so setData has to come
 * first.
 */
package com.xc.vpnc.utils.spinWheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.ColorUtils
import com.xc.vpnc.utils.spinWheel.model.SpinWheelItemSectionModel

/**
 * The pie of the lucky wheel: one section per item in the item's colour with its secondaryText,
 * section 0 centred at the top. It turns by its own rotation.
 */
class SkinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Empty until setData; onDraw then draws only the background circle, the rim and the image.
     */
    private var items: List<SpinWheelItemSectionModel> = emptyList()
    var wheelColor = Color.WHITE
    var edgeColor = Color.TRANSPARENT
    var edgeWidth = 0f
    /**
     * null lets each label pick black or white from its section's luminance.
     */
    var textColor: Int? = null
    /**
     * 16dp in pixels.
     */
    var textPadding = 16 * resources.displayMetrics.density
    var centerImage: Drawable? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Right-aligned, so each label ends textPadding inside the rim and runs toward the centre.
     */
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.RIGHT }
    private val rect = RectF()

    fun setData(data: List<SpinWheelItemSectionModel>) {
        items = data
        invalidate()
    }

    /** Turns [rounds] whole turns and on until section [index] is at the top, then calls [onEnd]. */
    fun rotateTo(index: Int, rounds: Int, onEnd: () -> Unit) {
        // The current angle folded into 0 to 360, so a second spin starts from where the last one
        // stopped without adding extra turns.
        val start = rotation % 360f
        // Section i sits i*sweep clockwise of the top, so a clockwise turn of 360 minus that
        // brings it back to the top. With 8 sections, index 2 and 3 rounds, this gives 1080 + (360
        // - 90) % 360 = 1350. Index 0 gives 360 % 360 = 0, so there is no part turn.
        var end = rounds * 360f + (360f - index * 360f / items.size) % 360f
        // Keeps the spin moving forward: for example, a start of 300 and an end of 90 become 300
        // to 450.
        if (end < start) end += 360f
        ObjectAnimator.ofFloat(this, ROTATION, start, end).apply {
            // Longer for more rounds: 3 rounds last 1000 + 1800 = 2800 ms.
            duration = 1000L + rounds * 600L
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // Also runs when the animation is cancelled.
                override fun onAnimationEnd(animation: Animator) = onEnd()
            })
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // With an unspecified height, as inside a scroll container, the width alone sets the size;
        // otherwise the smaller side does, which keeps the wheel square.
        val size = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) width else minOf(width, height)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(cx, cy)
        paint.style = Paint.Style.FILL
        paint.color = wheelColor
        canvas.drawCircle(cx, cy, radius, paint)
        // Sections are inset by edgeWidth, so they fill the circle inside the rim.
        val inner = radius - edgeWidth
        rect.set(cx - inner, cy - inner, cx + inner, cy + inner)
        // maxOf keeps the division away from zero; with no items the loop draws nothing.
        val sweep = 360f / maxOf(items.size, 1)
        items.forEachIndexed { i, item ->
            paint.color = item.color
            // Starting half a sweep before -90 (the top) centres section 0 on the top; with 4
            // sections, section 0 spans -135 to -45.
            canvas.drawArc(rect, -90f - sweep / 2 + i * sweep, sweep, true, paint)
            canvas.save()
            // Turns the canvas so that the x-axis lies along the section's centre line, and the
            // label is drawn along it toward the rim.
            canvas.rotate(i * sweep - 90f, cx, cy)
            // A section with luminance above 0.5 is light, so it gets black text; darker ones get
            // white.
            textPaint.color = textColor ?: if (ColorUtils.calculateLuminance(item.color) > 0.5) Color.BLACK else Color.WHITE
            // For example, with inner 300px and textPadding 48px, the label is cut with an
            // ellipsis to at most 147px.
            val text = TextUtils.ellipsize(item.secondaryText ?: "", textPaint, inner * 0.65f - textPadding, TextUtils.TruncateAt.END)
            // Adding a third of the text size lowers the baseline so the label sits about centred
            // on the section's centre line.
            canvas.drawText(text.toString(), cx + inner - textPadding, cy + textPaint.textSize / 3, textPaint)
            canvas.restore()
        }
        if (edgeWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = edgeWidth
            paint.color = edgeColor
            // A stroke is centred on its path, so a radius of radius - edgeWidth/2 keeps the whole
            // rim inside the view.
            canvas.drawCircle(cx, cy, radius - edgeWidth / 2, paint)
        }
        centerImage?.let {
            // The image is a square centred on the middle, two fifths of the radius wide.
            val half = (radius / 5).toInt()
            it.setBounds(cx.toInt() - half, cy.toInt() - half, cx.toInt() + half, cy.toInt() + half)
            it.draw(canvas)
        }
    }
}
