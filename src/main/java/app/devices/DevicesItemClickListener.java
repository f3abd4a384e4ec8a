package app.devices;

import android.view.View;

import app.ui.CommonBottomSheet;
import app.ui.ItemClickListener;

import gd.v_2;

public final class DevicesItemClickListener implements ItemClickListener {
   // Selects which item action this listener performs; all of them dismiss the sheet.
   public final int type;
   public final CommonBottomSheet adapter;

   public DevicesItemClickListener(CommonBottomSheet adapter, int type) {
      this.type = type;
      this.adapter = adapter;
   }

   @Override
   public final void onItemClick(View view) {
      // onItemClick does not read type. Every click calls f0 on the sheet.
      v_2.l("view", view);
      this.adapter.f0();
   }
}
