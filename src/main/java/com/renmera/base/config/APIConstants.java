package com.renmera.base.config;

/**
 * Valores que marca el login.
 */
public class APIConstants {

    public static boolean USER_EXISTS;

}
