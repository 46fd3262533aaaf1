/*
 * Adapts a stored User to Spring Security's UserDetails, keeping only the id, email, password hash
 * and enabled flag. The email serves as the username, and every principal gets ROLE_USER. Only the
 * enabled flag can block a login, since the expiry, lock and credential checks all return true.
 */
package com.renmera.base.config.security;

import com.renmera.base.domain.entity.user.User;

import java.util.Collection;
import java.util.Collections;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

public class UserPrincipal implements UserDetails {

    private Long id;
    private String email;
    private String password;
    private boolean enabled;

    public UserPrincipal(Long id, String email, String password, boolean enabled) {
        this.id = id;
        this.email = email;
        this.password = password;
        this.enabled = enabled;
    }

    public static UserPrincipal create(User user) {
        // Boolean.TRUE.equals turns a null enabled value into false, so a user with no stored flag
        // counts as disabled.
        return new UserPrincipal(user.getId(), user.getEmail(), user.getPassword(), Boolean.TRUE.equals(user.getEnabled()));
    }

    public Long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getUsername() {
        return email;
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        // Returns a new single-element list on each call; all users share the same one role.
        return Collections.singletonList(new SimpleGrantedAuthority("ROLE_USER"));
    }
}
