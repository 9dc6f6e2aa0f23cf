/*
 * Holds the base URL that the request-info classes here prefix to their paths.
 */
package com.garbefen.api;

public class Server {

  public static final String BASE_URL = "https://api.insurer.example/";
}
