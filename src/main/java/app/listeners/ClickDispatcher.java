package app.listeners;

import android.view.View;

import app.fitness.adapters.FavoriteProgramAdapter;
import app.fitness.adapters.TrainingProgramAdapter;
import app.fitness.adapters.TrainingProgramAdapter2;

/**
 * The app's merged click-listener class (owner, kind, item); kind selects the body. Kinds 1, 3
 * and 4: a program row hands its item to its adapter's click listener (favourite programs,
 * training programs, the home sessions list).
 */
public final class ClickDispatcher implements View.OnClickListener {
    private final Object owner;
    private final int kind;
    private final Object item;

    public ClickDispatcher(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((FavoriteProgramAdapter) owner).onItemClick.invoke(item);
                return;
            case 3:
                ((TrainingProgramAdapter) owner).onItemClick.invoke(item);
                return;
            case 4:
                ((TrainingProgramAdapter2) owner).listener.invoke(item);
                return;
            default:
                throw new IllegalStateException("ClickDispatcher kind " + kind);
        }
    }
}
