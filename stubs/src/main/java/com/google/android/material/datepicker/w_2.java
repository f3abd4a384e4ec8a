package com.google.android.material.datepicker;

/**
 * Stand-in name: Material's MaterialPickerOnPositiveButtonClickListener. The decompile lost the
 * implementers' method, so nothing is renamed here: implementers implement onPositiveButtonClick.
 */
public interface w_2 extends MaterialPickerOnPositiveButtonClickListener<Object> {
}
