package listeners

/**
 * What the time slider's layout manager needs on idle: f is the slider's RecyclerView, g the
 * MainActivity that hosts it.
 */
class SliderCallback(@JvmField val f: Any, @JvmField val g: Any)
