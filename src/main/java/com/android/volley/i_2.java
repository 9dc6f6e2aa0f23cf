package com.android.volley;

/**
 * Encapsulates a parsed response for delivery.
 */
public class i_2 {

  /** Callback interface for delivering parsed responses. */
  public interface b_2 {
    /** Called when a response is received. */
    public void a(Object response);
  }

  /** Callback interface for delivering error responses. */
  public interface a_2 {
    /**
     * Called when an error has occurred.
     */
    public void a(VolleyError error);
  }

  /** Returns a successful response containing the parsed result. */
  public static i_2 c(Object result, com.android.volley.a_2.a_3 entry) {
    return new i_2(result, entry);
  }

  /** Returns a failed response containing the given error. */
  public static i_2 a(VolleyError error) {
    return new i_2(error);
  }

  /** Parsed response, or null in the case of error. */
  public final Object a;

  /** Metadata delivered with the result, or null in the case of error. */
  public final com.android.volley.a_2.a_3 b;

  /** Error of a failed response, or null on success. */
  public final VolleyError c;

  public boolean d = false;

  /**
   * Returns whether this response is considered successful.
   */
  public boolean b() {
    // Success depends only on the error being null, so a response from c() with a null result
    // still counts as successful.
    return c == null;
  }

  /**
   * The constructors are private, so instances come only from the static factories c() and a().
   */
  private i_2(Object result, com.android.volley.a_2.a_3 entry) {
    this.a = result;
    this.b = entry;
    this.c = null;
  }

  /**
   * The error is stored as given. Passing null here would make b() report success.
   */
  private i_2(VolleyError error) {
    this.a = null;
    this.b = null;
    this.c = error;
  }
}
