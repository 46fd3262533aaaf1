/*
 * Builds a stateless Spring Security setup. Passwords are hashed with BCrypt, and users are loaded
 * by email for the authentication manager. A token filter runs before the username/password filter
 * and authenticates each request from its bearer token. A fixed list of paths is open; every other
 * request needs an authenticated principal, and unauthenticated access is answered by
 * RestAuthenticationEntryPoint.
 */
package com.renmera.base.config.security;

import com.renmera.base.repository.UserRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.config.annotation.authentication.configuration.AuthenticationConfiguration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * Seguridad sin sesión: cada petición se autentica con el token que entrega /auth/login.
 */
@Configuration
@EnableWebSecurity
public class SecurityConfig {

    @Autowired
    private UserRepository userRepository;

    @Bean
    public PasswordEncoder passwordEncoder() {
        // Stored passwords must be BCrypt hashes, or no login password will match them.
        return new BCryptPasswordEncoder();
    }

    @Bean
    public UserDetailsService userDetailsService() {
        // Looks the user up by email, the same value UserPrincipal uses as username. An unknown
        // email throws UsernameNotFoundException, with the email in its message.
        return email -> UserPrincipal.create(userRepository.findByEmail(email)
                .orElseThrow(() -> new UsernameNotFoundException("No se ha encontrado el usuario " + email)));
    }

    @Bean
    public AuthenticationManager authenticationManager(AuthenticationConfiguration authenticationConfiguration) throws Exception {
        // Exposes the manager Spring builds from the UserDetailsService and PasswordEncoder beans,
        // so login code can inject it.
        return authenticationConfiguration.getAuthenticationManager();
    }

    @Bean
    public TokenAuthenticationFilter tokenAuthenticationFilter() {
        // Declared as a bean so its @Autowired fields get injected. filterChain calls this method,
        // and inside a @Configuration class that call returns the same bean instance.
        return new TokenAuthenticationFilter();
    }

    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
        http.csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                .and()
                .exceptionHandling().authenticationEntryPoint(new RestAuthenticationEntryPoint())
                .and()
                .authorizeRequests()
                .antMatchers("/auth/login", "/auth/signup", "/api/sms", "/api/recover", "/api/getPhone/**",
                        "/api/test", "/file/**", "/error").permitAll()
                .anyRequest().authenticated()
                .and()
                .addFilterBefore(tokenAuthenticationFilter(), UsernamePasswordAuthenticationFilter.class);
        return http.build();
    }
}
