/*
 * Holds the suspended state of ItemPickerDialogFragment.load for its owner; on resumption,
 * invokeSuspend stores the result, sets the sign bit of label to mark the resume, and re-enters
 * load with this continuation.
 */
package app.data.migration;

public final class LoadContinuation extends ld.c_2 {
    public Object result;
    public int label;
    public Object savedValue;
    public ItemPickerDialogFragment savedStore;
    public kotlinx.coroutines.CompletableDeferred savedDeferred;
    public final ItemPickerDialogFragment owner;

    public LoadContinuation(ItemPickerDialogFragment imagePickerDialogFragment, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = imagePickerDialogFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ItemPickerDialogFragment.load(this.owner, null, this);
    }
}
