/*
 * Looks up the most recent verification number stored for a phone and turns an absent row into a
 * ResourceNotFoundException.
 */
package com.renmera.base.service.base;

import com.renmera.base.domain.entity.base.VerificationNumber;
import com.renmera.base.exception.ResourceNotFoundException;
import com.renmera.base.repository.VerificationNumberRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VerificationNumberService {

    @Autowired
    private VerificationNumberRepository verificationNumberRepository;

    public VerificationNumber findPhoneNumber(String phone){
        // The exception carries the resource label, the field label and the phone searched for, so
        // callers never receive null.
        return verificationNumberRepository.findFirstByPhoneOrderByDateDesc(phone).orElseThrow(() -> new ResourceNotFoundException("Teléfono", "número", phone));
    }

}
