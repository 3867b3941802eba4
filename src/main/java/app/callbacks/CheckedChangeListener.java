package app.callbacks;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.rendanix.games.OnboardActivity;
import com.google.android.material.chip.ChipGroup;

/**
 * Checked-state listener whose target type depends on mode: 0 expects an OnboardActivity and 1 a
 * ChipGroup. Any other pairing fails with ClassCastException on the first change.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public int mode = 0;
    public final KeyEvent.Callback target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                // The start button is enabled exactly while this button is checked.
                if (isChecked) {
                    ((OnboardActivity) callback).startButton.setEnabled(true);
                    return;
                } else {
                    ((OnboardActivity) callback).startButton.setEnabled(false);
                    return;
                }
            default:
                // ChipGroup keeps its selection state private, so this goes through its public
                // API: check() unchecks the previous single selection and records the new id.
                ChipGroup chipGroup = (ChipGroup) callback;
                if (chipGroup.getCheckedChipIds().isEmpty() && chipGroup.isSelectionRequired()) {
                    // The last checked chip may not be unchecked: it is checked again, which
                    // comes back here as a check of the id already recorded.
                    compoundButton.setChecked(true);
                    return;
                }
                int id = compoundButton.getId();
                if (isChecked) {
                    chipGroup.check(id);
                    return;
                }
                if (chipGroup.getCheckedChipId() == id) {
                    chipGroup.clearCheck();
                    return;
                }
                return;
        }
    }

    /**
     * Always mode 1, so the ChipGroup branch handles this target.
     */
    public CheckedChangeListener(ChipGroup chipGroup) {
        this.mode = 1;
        this.target = chipGroup;
    }

    public CheckedChangeListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }
}
