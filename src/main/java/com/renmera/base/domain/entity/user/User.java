/*
 * JPA entity for the users table. It holds profile and device data set through the constructors, a
 * password hidden from JSON, the login provider, the last access time and an enabled flag.
 * AuditListener fills its audit on insert and update, and UserPrincipal.create reads its id,
 * email, password and enabled flag.
 */
package com.renmera.base.domain.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.renmera.base.domain.entity.base.AuditListener;
import com.renmera.base.domain.entity.base.Auditable;
import com.renmera.base.domain.entity.base.AuthProvider;
import com.renmera.base.domain.entity.base.EntityBase;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@EntityListeners(AuditListener.class)
@Table(name = "users", uniqueConstraints = @UniqueConstraint(columnNames = "email"))
public class User extends EntityBase implements Auditable {

	private String name;

	private String lastName;

	/**
	 * The unique constraint on this column makes a second insert with the same email fail in the
	 * database.
	 */
	private String email;

	private String deviceId;

	private String deviceType;

	private String phone;

	/**
	 * Kept out of JSON, so replies such as AuthResponse never carry the hash; the login test
	 * checks that it is absent.
	 */
	@JsonIgnore
	private String password;

	/**
	 * Stored as the enum constant's name rather than its ordinal, so reordering AuthProvider
	 * leaves saved rows valid.
	 */
	@Enumerated(EnumType.STRING)
	private AuthProvider provider;

	@Column(columnDefinition = "DATETIME")
	private Date lastAccess;

	/**
	 * The field initializer runs for every constructor, so new users start enabled and can log in.
	 */
	private Boolean enabled = true;

	public User() {

	}

	public User(final String name, final String lastName, final String email, final String deviceId,
			final String deviceType, final String phone) {
		this.name = name;
		this.lastName = lastName;
		this.email = email;
		this.deviceId = deviceId;
		this.deviceType = deviceType;
		this.phone = phone;
	}

	public User(final String name, final String lastName, final String email) {
		this.name = name;
		this.lastName = lastName;
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getPhone() {
		return phone;
	}

	public String getPassword() {
		return password;
	}

	public AuthProvider getProvider() {
		return provider;
	}

	public Date getLastAccess() {
		return lastAccess;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setPhone(final String phone) {
		this.phone = phone;
	}

	public void setPassword(final String password) {
		this.password = password;
	}

	public void setProvider(final AuthProvider provider) {
		this.provider = provider;
	}

	public void setLastAccess(final Date lastAccess) {
		this.lastAccess = lastAccess;
	}

	public void setEnabled(final Boolean enabled) {
		this.enabled = enabled;
	}
}
