/*
 * Declares int colour accessors for a picker: three colours have getters, and six setters cover
 * primary, secondary and selection variants.
 */
package app.picker.theme;

public interface PickerTheme {

    int getPrimaryTextColor();

    void setPrimaryTextColor(int color);

    int getSelectionColor();

    void setSelectionColor(int color);

    int getBackgroundColor();

    void setPrimaryBackgroundColor(int color);

    void setSecondaryBackgroundColor(int color);

    void setSecondaryTextColor(int color);

    void setSelectionTextColor(int color);
}
