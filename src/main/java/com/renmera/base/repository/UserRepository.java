/*
 * Spring Data JPA repository for User entities, with derived lookups and existence checks on
 * email, phone and id.
 */
package com.renmera.base.repository;

import com.renmera.base.domain.entity.user.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends JpaRepository<User, Long> {

    Optional<User> findByEmail(String email);
    Optional<User> findFirstById(Long id);
    Optional<User> findFirstByPhone(String phone);

    /**
     * Derived exists query that returns a boxed Boolean without loading the entity.
     */
    Boolean existsByEmail(String email);

    Boolean existsByPhone(String phone);

}
