package n1

object s_2 {
    @JvmStatic fun <T> f(x: T?): T = x ?: throw NullPointerException("null reference")

    @JvmStatic fun d(s: String?): String = if (s.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null") else s
}
