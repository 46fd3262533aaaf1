/*
 * Authenticates each request from its Authorization header. A "Bearer " value is passed to
 * TokenProvider for the user id, the user is reloaded from the repository, and the resulting
 * UserPrincipal is put in the security context. If any step yields nothing, the request goes on
 * unauthenticated and the authorization rules decide.
 */
package com.renmera.base.config.security;

import com.renmera.base.repository.UserRepository;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.WebAuthenticationDetailsSource;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Lee el token "Bearer" de cada petición y autentica al usuario que nombra.
 */
public class TokenAuthenticationFilter extends OncePerRequestFilter {

    @Autowired
    private TokenProvider tokenProvider;

    @Autowired
    private UserRepository userRepository;

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
            throws ServletException, IOException {
        String bearerToken = request.getHeader("Authorization");

        if (bearerToken != null && bearerToken.startsWith("Bearer ")) {
            // substring(7) drops the seven characters of "Bearer " including the space; for
            // example, "Bearer abc" yields "abc".
            Long userId = tokenProvider.getUserIdFromToken(bearerToken.substring(7));
            if (userId != null) {
                // The token carries only the id, so the user is reloaded on each request. An id
                // with no row sets no authentication.
                userRepository.findById(userId).map(UserPrincipal::create).ifPresent(userPrincipal -> {
                    UsernamePasswordAuthenticationToken authentication = new UsernamePasswordAuthenticationToken(
                            userPrincipal, null, userPrincipal.getAuthorities());
                    authentication.setDetails(new WebAuthenticationDetailsSource().buildDetails(request));
                    SecurityContextHolder.getContext().setAuthentication(authentication);
                });
            }
        }

        // Runs whether or not authentication was set, so open paths still work without a token.
        filterChain.doFilter(request, response);
    }
}
