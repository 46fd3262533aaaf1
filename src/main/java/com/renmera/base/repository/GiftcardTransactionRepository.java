/*
 * Spring Data JPA repository for GiftcardTransaction rows keyed by Integer, using only the
 * inherited CRUD methods such as save.
 */
package com.renmera.base.repository;

import com.renmera.base.domain.entity.giftcard.GiftcardTransaction;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface GiftcardTransactionRepository extends JpaRepository<GiftcardTransaction, Integer> {


}
