package com.android.volley;

public class c_2 implements k_2 {

  /** The current retry count. */
  private int b;

  /** The current timeout. */
  private int a;

  /** The maximum number of retries. */
  private final int c;

  /** The backoff multiplier for the policy. */
  private final float d;

  /**
   * Caller-provided constructor.
   * @param initialTimeout Initial timeout for the policy.
   * @param maxRetries How many retries should be attempted.
   * @param backoffMultiplier The backoff multiplier for the policy.
   */
  public c_2(int initialTimeout, int maxRetries, float backoffMultiplier) {
    this.a = initialTimeout;
    c = maxRetries;
    this.d = backoffMultiplier;
  }

  /**
   * No-arg constructor with default values.
   */
  public c_2() {
    // With zero retries, the first a() call raises the count to 1, fails d() and rethrows the
    // error.
    this(2500, 0, 1.0F);
  }

  /**
   * Returns the current timeout.
   */
  @Override
  public int b() {
    return a;
  }

  /**
   * Returns the current retry count.
   */
  @Override
  public int c() {
    return b;
  }

  /**
   * Prepares for the next retry by applying a backoff to the timeout.
   * @param error The error of the last attempt.
   */
  @Override
  public void a(VolleyError error) throws VolleyError {
    // The count and timeout change before the limit check, so even a throwing call leaves a grown
    // timeout. For example, 2500 with multiplier 1.0 becomes 5000. On overflow, the float result
    // is clamped to Integer.MAX_VALUE.
    b++;
    int current = this.a;
    this.a = (int) (current + current * d);
    if (!d()) {
      throw error;
    }
  }

  /**
   * Returns true if this policy has attempts remaining, false otherwise.
   */
  protected boolean d() {
    // This allows exactly c retries: counts 1 through c pass, and c + 1 fails.
    return b <= c;
  }
}
