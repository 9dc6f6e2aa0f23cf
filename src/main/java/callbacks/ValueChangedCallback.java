package callbacks;

/**
 * Told the new value of a watched field each time its text changes: the number for formatted
 * number fields, the text for the others.
 */
public interface ValueChangedCallback {
    void onValueChanged(Long value);

    void onValueChanged(String value);
}
