/*
 * Packs many one-argument callbacks into one Function1 class: invoke casts its argument for the
 * instance's type and runs a small helper. The helpers step up through Context wrappers, View
 * parents and NavDestination graphs; set flags on Navigation option builders; create view-model
 * objects from CreationExtras; read SupportSQLiteDatabase properties or execute a
 * SupportSQLiteStatement; format a preference entry; or only null-check and return Unit. Shared
 * static instances exist for types 0 to 16 and 27 to 29, while types 17 to 26 need new
 * NavigationLambda(n). An argument of the wrong class for the type throws ClassCastException.
 */
package app.support;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.AnimBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.NavDestination;

import com.fentera.fitness.models.other.NotificationsAdapterItem;
import com.fentera.fitness.models.other.TrainingAdapterItem;
import com.fentera.skandikafitness.R;

import factory.ViewModelFactory;

import kotlin.collections.EmptyList;
import runtime.Intrinsics;

import lang.support.Pair;
import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.Map;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class NavigationLambda extends Lambda implements Function1 {
  /**
   * Type 0 returns an empty list for any non-null context.
   */
  public static final NavigationLambda INIT_CONTEXT = new NavigationLambda(0);
  public static final NavigationLambda FORMAT_MAP_ENTRY = new NavigationLambda(1);
  public static final NavigationLambda INIT_VIEW_MODEL = new NavigationLambda(2);
  public static final NavigationLambda UNWRAP_CONTEXT = new NavigationLambda(3);
  public static final NavigationLambda UNWRAP_CONTEXT_ALT = new NavigationLambda(4);
  /**
   * Type 5 sets restoreState on a NavOptionsBuilder; type 14 is the one that sets launchSingleTop.
   */
  public static final NavigationLambda NAV_OPTIONS_SINGLE_TOP = new NavigationLambda(5);
  public static final NavigationLambda FIND_START_DESTINATION = new NavigationLambda(6);
  public static final NavigationLambda FIND_START_DESTINATION_ALT = new NavigationLambda(7);
  /**
   * Type 8 sets the enter and exit animations of an AnimBuilder to 0.
   */
  public static final NavigationLambda NAV_OPTIONS_CLEAR = new NavigationLambda(8);
  /**
   * Type 9 sets saveState on a PopUpToBuilder.
   */
  public static final NavigationLambda NAV_OPTIONS_ENABLE = new NavigationLambda(9);
  /**
   * Type 10 returns the destination's parent graph; type 11 returns the start destination inside a
   * graph.
   */
  public static final NavigationLambda FIND_DESTINATION_CHILD = new NavigationLambda(10);
  public static final NavigationLambda FIND_DESTINATION_ROOT = new NavigationLambda(11);
  public static final NavigationLambda FIND_PARENT_VIEW = new NavigationLambda(12);
  public static final NavigationLambda FIND_NAV_CONTROLLER = new NavigationLambda(13);
  public static final NavigationLambda NAV_OPTIONS_LAUNCH = new NavigationLambda(14);
  /**
   * Type 15 returns a new ViewModelFactory and type 2 a new SavedStateHandlesVM; both use the
   * extras only for the null check.
   */
  public static final NavigationLambda INIT_PREFERENCES = new NavigationLambda(15);
  public static final NavigationLambda GET_STRING_FIELD = new NavigationLambda(16);
  /**
   * Types 27 to 29 return Unit without reading their argument.
   */
  public static final NavigationLambda NOOP_INTEGER = new NavigationLambda(27);
  public static final NavigationLambda NOOP_INTEGER_ALT = new NavigationLambda(28);
  public static final NavigationLambda NOOP_INTEGER_DEFAULT = new NavigationLambda(29);

  /**
   * Set once per instance; findDestination reads it again to tell types 6 and 7, 10 and 11 apart.
   */
  public final int type;

  public NavigationLambda(int type) {
    super(1);
    this.type = type;
  }

  @Override
  public Object invoke(Object target) {
    Unit unit = Unit.INSTANCE;
    // Pairs 3 and 4, 6 and 7, and 10 and 11 call the same helpers. Overloads named
    // configureNavOptions and restoreNavDestination are chosen by the cast.
    switch (type) {
      case 0:
        return invokeInitContext((Context) target);
      case 1:
        return invokeFormatEntry((Map.Entry) target);
      case 2:
        return invokeInitViewModel((CreationExtras) target);
      case 3:
        return unwrapContext((Context) target);
      case 4:
        return unwrapContext((Context) target);
      case 5:
        return configureNavOptions((NavOptionsBuilder) target);
      case 6:
        return findDestination((NavDestination) target);
      case 7:
        return findDestination((NavDestination) target);
      case 8:
        return restoreNavDestination((AnimBuilder) target);
      case 9:
        return enableNavLaunchSingleTop((PopUpToBuilder) target);
      case 10:
        return findDestination((NavDestination) target);
      case 11:
        return findDestination((NavDestination) target);
      case 12:
        return findParentView((View) target);
      case 13:
        return findNavController((View) target);
      case 14:
        return restoreNavDestination((NavOptionsBuilder) target);
      case 15:
        return invokeInitPrefs((CreationExtras) target);
      case 16:
        return getFirstString((Pair) target);
      // Types 17 to 22 forward to SQLite and return the attached databases, the
      // write-ahead-logging flag, the path, null, the inserted row ID or the count of updated or
      // deleted rows, boxed as Objects.
      case 17: {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) target;
        Intrinsics.checkNotNullParameter("obj", database);
        return database.getAttachedDbs();
      }
      case 18: {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) target;
        Intrinsics.checkNotNullParameter("", database);
        return database.isWriteAheadLoggingEnabled();
      }
      case 19: {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) target;
        Intrinsics.checkNotNullParameter("obj", database);
        return database.getPath();
      }
      // Checks only that the database is non-null, then returns null.
      case 20:
        Intrinsics.checkNotNullParameter("", (SupportSQLiteDatabase) target);
        return null;
      case 21: {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) target;
        Intrinsics.checkNotNullParameter("obj", statement);
        return statement.executeInsert();
      }
      case 22: {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) target;
        Intrinsics.checkNotNullParameter("obj", statement);
        return statement.executeUpdateDelete();
      }
      // Types 23 to 25 null-check an adapter item and return Unit.
      case 23:
        return configureNavOptions((NotificationsAdapterItem) target);
      case 24:
        return configureNavOptions((TrainingAdapterItem) target);
      case 25:
        return configureNavOptions((TrainingAdapterItem) target);
      case 26:
        return unit;
      case 27:
        return unit;
      case 28:
        return unit;
      default:
        return unit;
    }
  }

  /**
   * The pair's first component must be a String, or the cast throws.
   */
  private String getFirstString(Pair pair) {
    Intrinsics.checkNotNullParameter("", pair);
    return (String) pair.first;
  }

  private Unit configureNavOptions(NavOptionsBuilder navOptionsBuilder) {
    Intrinsics.checkNotNullParameter("$this$navOptions", navOptionsBuilder);
    navOptionsBuilder.setRestoreState(true);
    return Unit.INSTANCE;
  }

  private Unit restoreNavDestination(AnimBuilder restoreNavDestination) {
    Intrinsics.checkNotNullParameter("", restoreNavDestination);
    restoreNavDestination.setEnter(0);
    restoreNavDestination.setExit(0);
    return Unit.INSTANCE;
  }

  private Object invokeInitViewModel(CreationExtras initializerScope) {
    Intrinsics.checkNotNullParameter("$this$initializer", initializerScope);
    return new SavedStateHandlesVM();
  }

  private Object invokeInitPrefs(CreationExtras initializerScope) {
    Intrinsics.checkNotNullParameter("$this$initializer", initializerScope);
    return new ViewModelFactory();
  }

  private Unit restoreNavDestination(NavOptionsBuilder navOptionsBuilder) {
    Intrinsics.checkNotNullParameter("$this$navOptions", navOptionsBuilder);
    navOptionsBuilder.setLaunchSingleTop(true);
    return Unit.INSTANCE;
  }

  private Unit enableNavLaunchSingleTop(PopUpToBuilder savedStateOptions) {
    Intrinsics.checkNotNullParameter("", savedStateOptions);
    savedStateOptions.setSaveState(true);
    return Unit.INSTANCE;
  }

  /**
   * For a ContextWrapper, returns its base context; for any other Context, returns null. Applied
   * repeatedly, it walks the wrapper chain and ends with null after the innermost context.
   */
  public final Context unwrapContext(Context context) {
    Intrinsics.checkNotNullParameter("", context);
    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
  }

  private Object invokeFormatEntry(Map.Entry entry) {
    Intrinsics.checkNotNullParameter("entry", entry);
    // A key named "theme" with value "dark" becomes "  theme = dark", indented by two spaces.
    return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + entry.getValue();
  }

  private EmptyList invokeInitContext(Context context) {
    Intrinsics.checkNotNullParameter("", context);
    return EmptyList.INSTANCE;
  }

  private Unit configureNavOptions(TrainingAdapterItem trainingAdapterItem) {
    Intrinsics.checkNotNullParameter("", trainingAdapterItem);
    return Unit.INSTANCE;
  }

  private Unit configureNavOptions(NotificationsAdapterItem notificationsAdapterItem) {
    Intrinsics.checkNotNullParameter("", notificationsAdapterItem);
    return Unit.INSTANCE;
  }

  /**
   * Returns null when the parent is not a View, for example at the top of the hierarchy or when
   * the view is detached.
   */
  private View findParentView(View view) {
    Intrinsics.checkNotNullParameter("", view);
    ViewParent parent = view.getParent();
    return parent instanceof View ? (View) parent : null;
  }

  /**
   * Branches on type rather than on the argument; the default covers type 11 and any other type
   * that reaches this method.
   */
  public final NavDestination findDestination(NavDestination sessionUpdateAction) {
    switch (type) {
      case 6:
      case 7: {
        // The parent graph, only when this destination is its start destination
        Intrinsics.checkNotNullParameter("destination", sessionUpdateAction);
        NavGraph navGraph = sessionUpdateAction.getParent();
        // A destination with id 5 whose parent graph has start id 5 yields that graph; if the
        // start id is 7 instead, the result is null.
        return navGraph != null && navGraph.getStartDestinationId() == sessionUpdateAction.getId() ? navGraph : null;
      }
      case 10:
        Intrinsics.checkNotNullParameter("", sessionUpdateAction);
        return sessionUpdateAction.getParent();
      default:
        Intrinsics.checkNotNullParameter("", sessionUpdateAction);
        if (sessionUpdateAction instanceof NavGraph) {
          NavGraph navGraph = (NavGraph) sessionUpdateAction;
          // Returns the graph's start destination; findNode gives null if no node has that id. A
          // plain destination that is not a graph also gives null.
          return navGraph.findNode(navGraph.getStartDestinationId());
        }
        return null;
    }
  }

  private NavController findNavController(View view) {
    Object obj;
    Intrinsics.checkNotNullParameter("", view);
    // Reads the NavController stored under the nav_controller_view_tag key of this view only;
    // parent views are not searched.
    Object tag = view.getTag(R.id.nav_controller_view_tag);
    if (tag instanceof WeakReference) {
      // A weakly held controller that has been collected yields null.
      obj = ((WeakReference) tag).get();
    } else if (tag instanceof NavController) {
      obj = (NavController) tag;
    } else {
      obj = null;
    }
    return (NavController) obj;
  }
}
