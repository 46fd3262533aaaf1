/*
 * Spring Data JPA repository for SystemParameter entities; the key lookup returns null rather than
 * an Optional when nothing matches.
 */
package com.renmera.base.repository;

import com.renmera.base.domain.entity.base.SystemParameter;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SystemParameterRepository extends JpaRepository<SystemParameter, Long> {

    SystemParameter findFirstByPropertyKey(String propertyKey);

}
