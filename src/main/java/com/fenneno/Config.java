/*
 * Holds one shared, mutable settings object: the API base URL and a login-required flag.
 */
package com.fenneno;

public class Config {

    public static final Config instance = new Config();

    public boolean isRequiredLoginApp;

    public String apiUrl = "http://localhost:8080";
}
