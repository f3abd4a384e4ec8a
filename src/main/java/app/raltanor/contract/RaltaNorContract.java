/*
 * Combines BaseContract and FunctionBase into one type, adding no members.
 */
package app.raltanor.contract;

import lang.support.FunctionBase;

public interface RaltaNorContract extends BaseContract, FunctionBase {

}
