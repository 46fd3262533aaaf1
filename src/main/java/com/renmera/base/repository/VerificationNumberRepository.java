/*
 * Spring Data JPA repository for VerificationNumber rows.
 */
package com.renmera.base.repository;

import com.renmera.base.domain.entity.base.VerificationNumber;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VerificationNumberRepository extends JpaRepository<VerificationNumber, Long> {

    Optional<VerificationNumber> findFirstById(Long id);

    /**
     * Orders a phone's rows by date, newest first, and keeps the first, so the Optional holds the
     * newest entry or is empty.
     */
    Optional<VerificationNumber> findFirstByPhoneOrderByDateDesc(String phone);

}
