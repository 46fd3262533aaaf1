/*
 * Resets a password in two steps using an SMS verification code. The /sms call checks that the
 * phone belongs to a user, sends a four-digit code through the Twilio message API and only then
 * saves a VerificationNumber keyed by the prefixed phone. The /recover call loads that record,
 * rejects it after too many attempts or once it is too old, counts wrong codes, and on a match
 * stores the encoded new password and deletes the record. Both calls answer 200 and report failure
 * through the ApiResponse flag.
 */
package com.renmera.base.endpoint.base;

import com.renmera.base.domain.entity.base.VerificationNumber;
import com.renmera.base.domain.entity.user.User;
import com.renmera.base.domain.response.base.ApiResponse;

import com.renmera.base.exception.ResourceNotFoundException;
import com.renmera.base.repository.UserRepository;
import com.renmera.base.repository.VerificationNumberRepository;
import com.renmera.base.service.base.VerificationNumberService;
import com.twilio.rest.api.v2010.account.Message;
import com.twilio.type.PhoneNumber;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "*")
@RestController
@RequestMapping(value="/api", produces = "application/vnd.certuit-v1.0.0+json")
public class RecoverPasswordRest {
	
	/**
	 * Used as the sender number for every verification message.
	 */
	private static final String PHONE = "+15550100001";

	private static final String TOKEN = "YOUR_TWILIO_AUTH_TOKEN";

	/**
	 * After this many wrong codes the record is treated as expired; the third miss sets attempts
	 * to 3, and the next request is refused.
	 */
	private static final int MAX_ATTEMPTS = 3;

	/**
	 * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
	 */
	private static final long CODE_LIFETIME_MSEC = 10 * 60 * 1000;
	
	@Autowired
	private VerificationNumberRepository verificationNumberRepository;
	
	@Autowired
	private VerificationNumberService verificationNumberService;
	
	@Autowired
	private UserRepository userRepository;
	
	@Autowired
	private PasswordEncoder passwordEncoder;
	
	@PostMapping(value="/sms")
	public ResponseEntity<?> getConfirmationCode(@Valid @NotBlank @RequestPart(value="phone") final String phone) {
		
		// The user check uses the phone as sent, while the verification record uses the prefixed
		// form built below.
		if( !userRepository.existsByPhone(phone) ) {
			return ResponseEntity.ok().body(new ApiResponse(false, "El número de teléfono no coincide con ningún usuario registrado. Verifiqué e intenté de nuevo"));
		}
		
		final String completePhone = "+52"+phone;
		VerificationNumber verificationNumber = new VerificationNumber(completePhone, VerificationNumber.generateCode());
		
		try {
			// %04d pads the code to four digits, so 42 is sent as "0042"; the record is saved only
			// if sending did not throw.
			Message.creator(new PhoneNumber(completePhone), new PhoneNumber(PHONE), "Verification code: "+String.format("%04d", verificationNumber.getCode())).create();
			verificationNumber = verificationNumberRepository.save(verificationNumber);
		} catch( Exception e ) {
			// A failed send saves nothing, so no code exists to be checked later.
			return ResponseEntity.ok().body(new ApiResponse(false, "No fue posible enviar el mensaje de texto."));			
		}
		
		return ResponseEntity.ok().body(new ApiResponse(true, "Se ha enviado el código de verificación por mensaje de texto."));
	}
	
	@PostMapping(value="/recover")
	public ResponseEntity<?> recoverPassword(
			@Valid @NotBlank @RequestPart(value="phone") final String phone, 
			@RequestPart(value="code") final String code, 
			@RequestPart(value="password") final String newPassword) {
		
		// The same prefix as in /sms, so the lookup key matches the saved record.
		final String completePhone = "+52"+phone;
		final VerificationNumber verificationNumber = verificationNumberService.findPhoneNumber(completePhone);
		
		// Example: a code saved at time t is refused from t + 600001 ms on, since t < now -
		// 600000.
		if( verificationNumber.getAttempts() >= MAX_ATTEMPTS || verificationNumber.getDate().getTime() < System.currentTimeMillis() - CODE_LIFETIME_MSEC ) {
			return ResponseEntity.ok().body(new ApiResponse(false, "El número de verificación ha expirado, solicite uno nuevo."));
		}

		// parseInt turns "0042" into 42, so padded input matches; non-numeric input throws
		// NumberFormatException.
		if( verificationNumber.getCode() != Integer.parseInt(code) ) {
			// Each miss is saved at once, so the attempt count carries over to later requests.
			verificationNumber.setAttempts(verificationNumber.getAttempts() + 1);
			verificationNumberRepository.save(verificationNumber);
			return ResponseEntity.ok().body(new ApiResponse(false, "El número de verificación no coincide."));
		}

		// The user is found by the unprefixed phone, and the first match is taken.
		final User user = userRepository.findFirstByPhone(phone)
					.orElseThrow(() -> new ResourceNotFoundException("EL usuario", "teléfono", phone));
		
		user.setPassword(passwordEncoder.encode(newPassword));

		userRepository.save(user);
		
		// Deleting the record after the reset means the same code cannot be used again; a new one
		// must be requested.
		verificationNumberRepository.delete(verificationNumber);
		
		return ResponseEntity.ok().body(new ApiResponse(true, "Se ha actualizado la contraseña exitosamente"));
	}
	
}
