/*
 * Combines BaseView with Function2 into one view type, adding no members.
 */
package app.raltanor.contract;

import lang.functions.Function2;

public interface UserInviteSuccessView extends BaseView, Function2 {
}
