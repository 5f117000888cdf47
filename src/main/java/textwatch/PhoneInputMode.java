/*
 * Declares four constants with no fields or methods of their own.
 */
package textwatch;

public enum PhoneInputMode {
    NONE,
    PHONE,
    PHONE_WITHOUT_COUNTRY,
    CODE
}
