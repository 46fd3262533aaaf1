/*
 * Records a numeric code issued for a phone, the time it was issued and how many wrong attempts
 * have been made, persisted in the verification_number table. The two-argument constructor stamps
 * the current time, and generateCode supplies the random code.
 */
package com.renmera.base.domain.entity.base;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.security.SecureRandom;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "verification_number")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class VerificationNumber extends EntityBase implements Auditable {

    private String phone;

    /**
     * Held as an int, so a code such as 0042 is stored as 42, and any four-digit display must pad
     * it.
     */
    private int code;

    @Column(name = "date", columnDefinition = "DATETIME")
    private Date date;

    /**
     * Wrong codes given so far. RecoverPasswordRest refuses the code once it reaches its limit.
     */
    private int attempts;


    /**
     * Used by JPA; date stays null and attempts stays 0 until set.
     */
    public VerificationNumber() {

    }

    public VerificationNumber(String phone, int code) {
        this.phone = phone;
        this.code = code;
        this.date = new Date();
    }

    /** Random code in the range 0..9999. */
    public static int generateCode() {
        return new SecureRandom().nextInt(10000);
    }

    public String getPhone() {
        return phone;
    }

    public int getCode() {
        return code;
    }

    public Date getDate() {
        return date;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }
}
