/*
 * Spring Data JPA repository for State entities with Long ids; findFirstById returns an empty
 * Optional when no row matches.
 */
package com.renmera.base.repository;

import com.renmera.base.domain.entity.base.State;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface StateRepository extends JpaRepository<State, Long> {

    Optional<State> findFirstById(Long id);

}
