package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginResult (not the real SDK): a finished login, whose token is
 * then the current one.
 */
public class LoginResult {
}
