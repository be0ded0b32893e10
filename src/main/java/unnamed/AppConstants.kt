/*
 * Holds a development API base URL, separate from ConstantsUtil.urlBase.
 */
package unnamed

interface AppConstants {

    companion object {
        const val BASE_URL_FOR_DEVELOPMENT = "http://203.0.113.10:3000/api/"
    }

}
