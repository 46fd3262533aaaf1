/*
 * Offers two GET probes under /api: one returns a fixed success message without touching anything,
 * and the other reads a user by id to show that the database answers.
 */
package com.renmera.base.endpoint.test;

import com.renmera.base.domain.entity.user.User;
import com.renmera.base.domain.response.base.ApiResponse;
import com.renmera.base.domain.response.base.ApiResponseData;
import com.renmera.base.exception.ResourceNotFoundException;
import com.renmera.base.repository.UserRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Endpoint para realizar pruebas a la conexion del servicio y de la base de datos.
 */

@CrossOrigin(origins = "*")
@RestController("Testv1.0.0")
@RequestMapping("/api")
public class TestRest {

    @Autowired
    private UserRepository userRepository;

    @GetMapping("/test")
    public ResponseEntity<?> getTest() {
        // Answers 200 on every call and shows only that the service is up.
        return ResponseEntity.ok().body(new ApiResponse(true,"Conexion a servicio relizada correctamente."));
    }

    @GetMapping("/testdb/{userId}")
    public ResponseEntity<?> getTestDb(@PathVariable(value = "userId") Long userId) {

        // A missing id throws ResourceNotFoundException rather than returning a false flag, so the
        // probe needs an id that exists.
        User user = userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("El usuario", "identificador",userId));

        // The whole User entity is returned as the data payload.
        return ResponseEntity.ok().body(new ApiResponseData(true,user));
    }



}
