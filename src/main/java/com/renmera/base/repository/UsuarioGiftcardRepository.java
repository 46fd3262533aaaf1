/*
 * Spring Data JPA repository that links users to gift card numbers; Owner_Id follows the owner
 * association to its id.
 */
package com.renmera.base.repository;

import com.renmera.base.domain.entity.giftcard.UsuarioGiftcard;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UsuarioGiftcardRepository extends JpaRepository<UsuarioGiftcard, Long> {

    List<UsuarioGiftcard> findAllByOwner_Id(Long id);
    /**
     * Despite the All prefix this returns one entity: null when no row matches, and Spring Data
     * throws if several rows share the number.
     */
    UsuarioGiftcard findAllByCardNumber(String cardNumber);

}
