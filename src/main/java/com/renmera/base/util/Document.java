/*
 * Declares a contract that pairs producing a string with a yes-or-no check of a given string.
 */
package com.renmera.base.util;

public interface Document {
    public String generate();
    public boolean validate(String someJsonStringWithData);
}
