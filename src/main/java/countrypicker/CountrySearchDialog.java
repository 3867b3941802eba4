package countrypicker;

import android.app.Dialog;
import android.content.Context;

import com.hbb20.CountryCodePicker;

import java.util.List;

/**
 * State of a searchable country list opened for one CountryCodePicker: the countries shown
 * (com.hbb20.CCPCountry), the picker they are chosen for, the context and the dialog that shows
 * them. A row click (ClickHandler, default kind) sets the picker's country and, when
 * rememberLastSelection is set, stores the chosen name code under selectionMemoryTag in the
 * picker's preferences file, as the picker's own dialog does.
 */
public final class CountrySearchDialog {
    public List countries;
    public CountryCodePicker countryPicker;
    public Context context;
    public Dialog dialog;
    public boolean rememberLastSelection;
    public String selectionMemoryTag;
}
