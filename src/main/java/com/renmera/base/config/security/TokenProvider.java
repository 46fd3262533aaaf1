/*
 * Issues and reads signed JWTs whose subject is the user id. createToken takes an authenticated
 * UserPrincipal and stamps the issue and expiry times from AppProperties. getUserIdFromToken
 * verifies signature and expiry with the same key and returns the id, or null, which the token
 * filter treats as no authentication. The key is rebuilt from the secret on each call.
 */
package com.renmera.base.config.security;

import com.renmera.base.config.AppProperties;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;

/**
 * Crea el token firmado con el identificador del usuario y lo lee de vuelta en cada petición.
 */
@Service
public class TokenProvider {

    private static final Logger logger = LoggerFactory.getLogger(TokenProvider.class);

    @Autowired
    private AppProperties appProperties;

    public String createToken(Authentication authentication) {
        // The cast requires a UserPrincipal, which is what the UserDetailsService bean produces;
        // any other principal type throws ClassCastException.
        UserPrincipal userPrincipal = (UserPrincipal) authentication.getPrincipal();

        Date now = new Date();
        // For example, a token issued at time t with 3600000 configured expires at t plus one
        // hour.
        Date expiryDate = new Date(now.getTime() + appProperties.getTokenExpirationMsec());

        return Jwts.builder()
                .setSubject(Long.toString(userPrincipal.getId()))
                .setIssuedAt(now)
                .setExpiration(expiryDate)
                .signWith(getKey())
                .compact();
    }

    /**
     * Identificador del usuario del token, o null cuando el token no es válido o ya expiró.
     */
    public Long getUserIdFromToken(String token) {
        try {
            Claims claims = Jwts.parserBuilder().setSigningKey(getKey()).build().parseClaimsJws(token).getBody();
            // A subject that is not a number throws NumberFormatException, a subclass of
            // IllegalArgumentException, so it also returns null.
            return Long.parseLong(claims.getSubject());
        } catch (JwtException | IllegalArgumentException e) {
            logger.error("Token no válido: {}", e.getMessage());
            return null;
        }
    }

    private Key getKey() {
        // Keys.hmacShaKeyFor throws WeakKeyException for secrets shorter than 32 bytes and picks
        // the HMAC-SHA variant from the key length.
        return Keys.hmacShaKeyFor(appProperties.getTokenSecret().getBytes(StandardCharsets.UTF_8));
    }
}
