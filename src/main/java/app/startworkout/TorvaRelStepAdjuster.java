/*
 * Steps one numeric field of a TorvaRelFragment's form up or down by one. The kind chosen at
 * construction picks the field and the direction: 0 and 1 lower and raise resistance, 2 and 3 do
 * the same for the handle position, and 4 and every other value for the seat position. b(),
 * reached through rd.a_2, calls adjust(), which parses the field's current text and passes the
 * stepped number to the fragment's static setter.
 */
package app.startworkout;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.VariantBinding;

import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment;

import lang.support.EditTextUtils;

public final class TorvaRelStepAdjuster extends sd.i_2 implements rd.a_2 {
    public final TorvaRelFragment fragment;
    /**
     * Kinds 0, 2 and 4 subtract one and kinds 1 and 3 add one. Every kind outside 0 to 4,
     * including negative ones, adds one to the seat position.
     */
    public final int kind;

    public TorvaRelStepAdjuster(TorvaRelFragment torvaRelFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = torvaRelFragment;
    }

    // Reads the current value of the matching field (0 when missing), steps it and applies it.
    public final void adjust() {
        int kind = this.kind;
        // Fallback when the binding or field is null, the text is null, or ae.h_2.a0 yields null.
        // A blank or non-numeric field steps from 0, so a decrement sends -1 and an increment
        // sends 1.
        int value = 0;
        TorvaRelFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                VariantBinding binding = fragment.binding;
                if (binding != null) {
                    AppCompatEditText field = binding.edtResistance;
                    if (field != null) {
                        String text = EditTextUtils.textOf(field);
                        if (text != null) {
                            // A null result means the text did not parse, and value then stays 0.
                            Integer parsed = ae.h_2.a0(text);
                            if (parsed != null) {
                                value = parsed;
                            }
                        }
                    }
                }
                // Example: a resistance field showing "7" parses to 7, then 6 is sent to
                // setResistance. Nothing here stops at zero, so "0" sends -1.
                value--;
                TorvaRelFragment.setResistance(fragment, value);
                return;
            }
            case 1: {
                VariantBinding binding = fragment.binding;
                if (binding != null) {
                    AppCompatEditText field = binding.edtResistance;
                    if (field != null) {
                        String text = EditTextUtils.textOf(field);
                        if (text != null) {
                            Integer parsed = ae.h_2.a0(text);
                            if (parsed != null) {
                                value = parsed;
                            }
                        }
                    }
                }
                // Same parse as kind 0 but upward, so "7" becomes 8. This is plain int arithmetic:
                // 2147483647 wraps to -2147483648, and no bound is applied before the setter.
                value++;
                TorvaRelFragment.setResistance(fragment, value);
                return;
            }
            case 2: {
                VariantBinding binding = fragment.binding;
                if (binding != null) {
                    // Kinds 2 and 3 read the handle position field instead of resistance, with the
                    // same fallbacks.
                    AppCompatEditText field = binding.edtHandleCurrentPos;
                    if (field != null) {
                        String text = EditTextUtils.textOf(field);
                        if (text != null) {
                            Integer parsed = ae.h_2.a0(text);
                            if (parsed != null) {
                                value = parsed;
                            }
                        }
                    }
                }
                value--;
                // Example: "3" in the handle field sends 2 to setHandleCurrentPos.
                TorvaRelFragment.setHandleCurrentPos(fragment, value);
                return;
            }
            case 3: {
                VariantBinding binding = fragment.binding;
                if (binding != null) {
                    AppCompatEditText field = binding.edtHandleCurrentPos;
                    if (field != null) {
                        String text = EditTextUtils.textOf(field);
                        if (text != null) {
                            Integer parsed = ae.h_2.a0(text);
                            if (parsed != null) {
                                value = parsed;
                            }
                        }
                    }
                }
                value++;
                TorvaRelFragment.setHandleCurrentPos(fragment, value);
                return;
            }
            case 4: {
                VariantBinding binding = fragment.binding;
                if (binding != null) {
                    // Kind 4 and the default both read the seat position field.
                    AppCompatEditText field = binding.edtSeatCurrentPos;
                    if (field != null) {
                        String text = EditTextUtils.textOf(field);
                        if (text != null) {
                            Integer parsed = ae.h_2.a0(text);
                            if (parsed != null) {
                                value = parsed;
                            }
                        }
                    }
                }
                value--;
                TorvaRelFragment.setSeatCurrentPos(fragment, value);
                return;
            }
            default: {
                VariantBinding binding = fragment.binding;
                if (binding != null) {
                    AppCompatEditText field = binding.edtSeatCurrentPos;
                    if (field != null) {
                        String text = EditTextUtils.textOf(field);
                        if (text != null) {
                            Integer parsed = ae.h_2.a0(text);
                            if (parsed != null) {
                                value = parsed;
                            }
                        }
                    }
                }
                // Reached by every kind outside 0 to 4, all of which raise the seat position.
                value++;
                TorvaRelFragment.setSeatCurrentPos(fragment, value);
                return;
            }
        }
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch does the same thing; the choice of field and direction is made inside
        // adjust from the same kind. The result is always Unit.
        switch (this.kind) {
            case 0:
                adjust();
                return unit;
            case 1:
                adjust();
                return unit;
            case 2:
                adjust();
                return unit;
            case 3:
                adjust();
                return unit;
            case 4:
                adjust();
                return unit;
            default:
                adjust();
                return unit;
        }
    }
}
