/*
 * Builds Handlers that send asynchronous messages, using the public factory from API 28 and a
 * hidden constructor on older versions. The companion also keeps one such handler for the main
 * looper in MAIN_HANDLER. The private constructor keeps the class from being instantiated.
 */
package main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandler private constructor() {

    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Created once when the companion is first used; any Throwable while building it leaves
         * the value null.
         */
        private val MAIN_HANDLER: AsyncHandlerContext? = run {
            try {
                AsyncHandlerContext(createHandler(Looper.getMainLooper()), false)
            } catch (e: Throwable) {
                null
            }
        }

        // Builds a Handler on the given looper whose messages are not bound to vsync
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // From API 28, Handler.createAsync is called through reflection, and any reflection
            // failure here reaches the caller.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                android.os.Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    // Before API 28, the hidden constructor is called with async set to true; only
                    // NoSuchMethodException falls back to a plain Handler.
                    val ctor = android.os.Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE
                    )
                    ctor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.
                    Handler(looper)
                }
            }
        }
    }
}
