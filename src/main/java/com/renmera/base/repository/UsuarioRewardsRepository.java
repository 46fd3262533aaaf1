/*
 * Spring Data JPA repository for each user's rewards card, found by owner id or card number; both
 * return null when nothing matches.
 */
package com.renmera.base.repository;

import com.renmera.base.domain.entity.rewards.UsuarioRewards;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UsuarioRewardsRepository extends JpaRepository<UsuarioRewards, Long> {

    UsuarioRewards findByOwner_Id(Long id);
    UsuarioRewards findByCardNumber(String cardNumber);

}
