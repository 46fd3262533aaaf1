/*
 * Handles login, logout and sign-up for locally registered users. Login looks the user up by email
 * before asking the AuthenticationManager to check the password, then issues a token from
 * TokenProvider and records the access time. Sign-up rejects an email already in UserRepository,
 * encodes the password, sends a welcome email and saves the new user. Failures are mostly returned
 * as HTTP 200 with an ApiResponse whose success flag is false, not as error statuses.
 */
package com.renmera.base.endpoint.base;

import com.renmera.base.config.APIConstants;
import com.renmera.base.config.security.CurrentUser;
import com.renmera.base.config.security.TokenProvider;
import com.renmera.base.config.security.UserPrincipal;
import com.renmera.base.domain.entity.base.AuthProvider;
import com.renmera.base.domain.entity.user.User;
import com.renmera.base.domain.request.base.LoginRequest;
import com.renmera.base.domain.request.base.SignUpRequest;
import com.renmera.base.domain.response.base.ApiResponse;
import com.renmera.base.domain.response.base.AuthResponse;
import com.renmera.base.endpoint.MainAPI;
import com.renmera.base.exception.ResourceNotFoundException;
import com.renmera.base.repository.UserRepository;
import com.renmera.base.service.base.EmailService;

import java.net.URI;
import java.util.Date;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

@RestController
@RequestMapping(value="/auth", produces = "application/vnd.certuit-v1.0.0+json")
public class AuthController {

	@Autowired
	private AuthenticationManager authenticationManager;
	
	@Autowired
	private MainAPI mainAPI;

	@Autowired
	private UserRepository userRepository;

	@Autowired
	private PasswordEncoder passwordEncoder;

	@Autowired
	private TokenProvider tokenProvider;
	
	@Autowired
	private EmailService emailService;

	@PostMapping("/login")
	public ResponseEntity<?> authenticateUser(@Valid @RequestBody LoginRequest loginRequest) {
		// Resets the shared static flag before the lookup, so it stays false when the email is
		// unknown and the lookup throws.
		APIConstants.USER_EXISTS = false;
		// The lookup runs before authentication so an unknown email ends in
		// UsernameNotFoundException with the email in its message.
		User user = userRepository.findByEmail(loginRequest.getEmail())
				.orElseThrow(() -> new UsernameNotFoundException("No se ha encontrado el usuario "+loginRequest.getEmail()+", verifique e intente de nuevo"));		
		
		// Set once the email matched, before the password is checked, so the flag is true even
		// when authenticate then throws.
		APIConstants.USER_EXISTS = true;
		Authentication authentication = authenticationManager.authenticate(new UsernamePasswordAuthenticationToken(
				loginRequest.getEmail(),loginRequest.getPassword()));
		
		// Stores the verified authentication in the security context for the rest of this request,
		// then builds the token from that same object.
		SecurityContextHolder.getContext().setAuthentication(authentication);
		String token = tokenProvider.createToken(authentication);
		
		// The access time is saved only after authentication succeeds; a failed password check
		// throws before reaching here.
		user.setLastAccess(new Date());
		userRepository.save(user);
		
		return ResponseEntity.ok(new AuthResponse(token,user));
	}

	@PostMapping("/logout")
	public ResponseEntity<?> logoutUser(@CurrentUser UserPrincipal userPrincipal) {
		
		// Loads the user behind the current principal and saves it back; a missing id throws
		// ResourceNotFoundException instead of confirming the logout.
		User user = userRepository.findById(userPrincipal.getId())
				.orElseThrow(() -> new ResourceNotFoundException("User", "id", userPrincipal.getId()));
		userRepository.save(user);
		
		return ResponseEntity.ok().body(new ApiResponse(true, "Se ha cerrado sesión exitosamente"));
	}

	@PostMapping("/signup")
	public ResponseEntity<?> registerUser(@Valid @RequestBody SignUpRequest signUpRequest) {
		
		// A duplicate email is answered with 200 and success false, and no user is created.
		if (userRepository.existsByEmail(signUpRequest.getEmail())) {
			return ResponseEntity.ok().body(new ApiResponse(false, "El correo electrónico se encuentra registrado, verifique e intente de nuevo"));
		}
		
		try {
			User user = new User(signUpRequest.getName(), signUpRequest.getLastName(), signUpRequest.getEmail(), signUpRequest.getDeviceId(), signUpRequest.getDeviceType(), signUpRequest.getPhone());
			// The raw password is stored first and then replaced with its encoded form, so the
			// saved entity never keeps the plain value.
			user.setPassword(signUpRequest.getPassword());
			user.setProvider(AuthProvider.local);
			user.setPassword(passwordEncoder.encode(user.getPassword()));
			
			// The welcome email goes out before the save, so a failed save still leaves the email
			// sent.
			emailService.welcome(signUpRequest.getEmail(),signUpRequest.getName());
			
			try {
				User result = userRepository.save(user);
	
				// The Location header is built under the current context path at /base/session,
				// and the body reports the registered email.
				URI location = ServletUriComponentsBuilder.fromCurrentContextPath().path("/base/session").buildAndExpand(result.getId()).toUri();

				return ResponseEntity.created(location).body(new ApiResponse(true, "Se ha registrado exitosamente el usuario "+signUpRequest.getEmail()));
			} catch(Exception e) {
				// A failed save returns 200 with success false, without printing the stack trace.
				return ResponseEntity.ok().body(new ApiResponse(false, "Ocurrió un problema al registrar el usuario "+signUpRequest.getEmail()+", intente de nuevo más tarde"));
			}			
		} catch(Exception e) {
			// Reached when building the user, encoding the password or sending the email throws;
			// it prints the trace and answers 200 with success false.
			e.printStackTrace();
			return ResponseEntity.ok().body(new ApiResponse(false, "Ocurrió un problema al registrar el usuario "+signUpRequest.getEmail()+", intente de nuevo más tarde"));
		}
	}	
}
