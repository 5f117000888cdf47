/*
 * Supplies a no-argument function whose every call returns false.
 */
package profile.confirmphone

object AlwaysFalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean {     return false  }
}
