package com.renmera.base.config;

/**
 * Valores compartidos entre el login y el punto de entrada de autenticación.
 */
public class APIConstants {

    public static boolean USER_EXISTS;

}
