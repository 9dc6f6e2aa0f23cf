/*
 * Holds three int result codes: -1 for return, 0 for not accepted and 1 for accepted.
 */
package com.garbefen.account.register;

public final class AgreementsActivityKt {

  public static final int RESULT_CODE_RETURN = -1;
  public static final int RESULT_CODE_NOT_ACCEPTED = 0;
  public static final int RESULT_CODE_ACCEPTED = 1;
}
