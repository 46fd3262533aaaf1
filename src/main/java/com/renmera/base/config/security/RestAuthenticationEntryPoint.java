/*
 * Turns authentication failures into HTTP error responses for Spring Security. Spring calls
 * commence when a request needs authentication that failed or was missing; it logs the exception
 * message, then sends an error status with a Spanish message.
 */
package com.renmera.base.config.security;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.web.AuthenticationEntryPoint;

public class RestAuthenticationEntryPoint implements AuthenticationEntryPoint {

  private static final Logger logger = LoggerFactory.getLogger(RestAuthenticationEntryPoint.class);

  @Override
  public void commence(
      HttpServletRequest httpServletRequest,
      HttpServletResponse httpServletResponse,
      AuthenticationException e) throws IOException
  {
      // The status comes from this request's exception: an unknown user gives 404 "user does not
      // exist", any other failure 401 "password does not match".
      if (e instanceof UsernameNotFoundException) {
          logger.error("Responding with user not found error. Message - {}", e.getMessage());
          // sendError commits the response, so nothing may be written to it after this call.
          httpServletResponse.sendError(HttpServletResponse.SC_NOT_FOUND, "El usuario no existe.");
      } else {
          // Every other AuthenticationException falls through to this branch, including those
          // raised when no credentials were given.
          logger.error("Responding with unauthorized error. Message - {}", e.getMessage());
          httpServletResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED, "La contrase\u00f1a no coincide.");
      }
  }
}
