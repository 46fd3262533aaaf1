/*
 * Spring Data JPA repository for File entities with Long ids, adding an Optional lookup by id.
 */
package com.renmera.base.repository;

import com.renmera.base.domain.entity.base.File;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FileRepository extends JpaRepository<File, Long> {

    Optional<File> findFirstById(Long id);

}
