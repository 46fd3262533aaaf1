/*
 * Serves user endpoints under /api: reading a user by id or from the session, toggling a user's
 * enabled flag, registering an administrator, looking up a phone by email and searching clients on
 * the Sierra API. Users are read and written through UserRepository, and passwords pass through
 * the PasswordEncoder before saving. The client search gets a token from SierraApi before each
 * query. Missing users throw ResourceNotFoundException, while save or remote failures answer 200
 * with a false flag.
 */
package com.renmera.base.endpoint.user;

import com.renmera.base.config.security.CurrentUser;
import com.renmera.base.config.security.UserPrincipal;
import com.renmera.base.domain.entity.user.User;
import com.renmera.base.domain.request.base.SierraTokenRequest;
import com.renmera.base.domain.request.base.UserRequest;
import com.renmera.base.domain.response.SierraApi.ClientsResponse;
import com.renmera.base.domain.response.SierraApi.SierraClientResponse;
import com.renmera.base.domain.response.SierraApi.SierraTokenResponse;
import com.renmera.base.domain.response.base.ApiResponse;
import com.renmera.base.domain.response.base.ApiResponseData;
import com.renmera.base.endpoint.SierraApi;
import com.renmera.base.exception.ResourceNotFoundException;
import com.renmera.base.repository.UserRepository;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "*")
@RestController("Userv1.0.0")
@RequestMapping(value = "/api", produces = "application/vnd.certuit-v1.0.0+json")
public class UserRest {
    @Autowired
    private UserRepository userRepository;

    @Autowired
    private PasswordEncoder passwordEncoder;

    @Autowired
    private SierraApi sierraApi;

    /**
     * Endpoint para obtener la informacion de un usuario de acuerdo a su identificador
     * @param userId Identificador del usuario del cual se desea la informacion
     * @return Objeto con la informacion del usuario solicitado
     */

    @GetMapping("/user/{userId}")
    public ResponseEntity<?> getUsuario(@PathVariable(value = "userId") Long userId) {

        // The whole User entity is returned; an unknown id throws ResourceNotFoundException
        // instead of producing a body.
        User user = userRepository.findById(userId).orElseThrow(
                () -> new ResourceNotFoundException("El usuario", "identificador", userId));

        return ResponseEntity.ok().body(new ApiResponseData(true, user));
    }

    @GetMapping(value = "/user/session")
    public ResponseEntity<?> getCurrentUser(@CurrentUser UserPrincipal userPrincipal) {

        // The user is reloaded by the principal's id, so the reply reflects the stored row rather
        // than the principal object.
        User user = userRepository.findById(userPrincipal.getId()).orElseThrow(
                () -> new ResourceNotFoundException("El usuario", "identificador", userPrincipal.getId()));

        return ResponseEntity.ok().body(new ApiResponseData(true, user));
    }


    @PutMapping(value = "/user/{id}/enabled")
    public ResponseEntity<?> updateUser(@PathVariable(value = "id") Long id,
                                        @RequestParam("enabled") Boolean enabled){
        User user = userRepository.findById(id)
                .orElseThrow(() -> new ResourceNotFoundException("El usuario","identificador",id));

        user.setEnabled(enabled);

        try{
            userRepository.save(user);
        }catch (Exception e){
            return ResponseEntity.ok().body(new ApiResponse(false,"Ocurrió un problema al realizar la acción, intente de nuevo más tarde"));
        }

        // The wording follows the requested value: for example, enabled=false yields the disabled
        // message even if the user was already disabled.
        if (enabled){
            return  ResponseEntity.ok().body(new ApiResponse(true,"Se ha habilitado exitosamente el usuario " + user.getEmail()));
        }else{
            return  ResponseEntity.ok().body(new ApiResponse(true,"Se ha deshabilitado exitosamente el usuario " + user.getEmail()));

        }

    }

    @PostMapping("/user/admin")
    public ResponseEntity<?> createUserAdmin(@Valid @RequestBody UserRequest newAdminRequest){

        User newUser = new User(newAdminRequest.getName(),newAdminRequest.getLastname(),newAdminRequest.getEmail());
        newUser.setPhone(newAdminRequest.getPhone());
        // The raw password is first copied in and then replaced by its encoded form, so only the
        // encoded value reaches save.
        newUser.setPassword(newAdminRequest.getPassword());
        newUser.setPassword(passwordEncoder.encode(newUser.getPassword()));

        try{
            userRepository.save(newUser);
        }catch (Exception e){
            return ResponseEntity.ok().body(new ApiResponse(false,"Ocurrió un problema al realizar la acción, intente de nuevo más tarde"));
        }

        // The confirmation echoes the email from the request rather than from the saved entity.
        return ResponseEntity.ok().body(new ApiResponse(true,"Se ha registrado exitosamente el administrador " + newAdminRequest.getEmail()));

    }

    @GetMapping(value = "/getPhone/{email}")
    public ResponseEntity<?> resetPassword(@PathVariable("email") String email ){
        // Despite the handler name, nothing is reset: for the user found by email, only the stored
        // phone is returned, as the message text of an ApiResponse.
        User user = userRepository.findByEmail(email).orElseThrow(
                () -> new ResourceNotFoundException("EL usuario","email",email));

        return ResponseEntity.ok().body(new ApiResponse(true, user.getPhone()));

    }

  @GetMapping(value = "/user/clients")
  public ResponseEntity<?> getUsers(@RequestParam("query") String query,
                                    @CurrentUser UserPrincipal userPrincipal){

        SierraClientResponse clients = null;

        // When the session's user no longer exists, this lookup fails the request with
        // ResourceNotFoundException before any remote call is made.
        User user = userRepository.findById(userPrincipal.getId()).orElseThrow(
                () -> new ResourceNotFoundException("El usuario", "identificador", userPrincipal.getId()));

        try {
            // A new token is requested on every search, and its access token is sent to getClients
            // as a Bearer value together with the query text.
            SierraTokenResponse tokenResp = sierraApi.getToken(new SierraTokenRequest("YOUR_SIERRA_API_USER","YOUR_SIERRA_API_PASSWORD","password"));
            clients = sierraApi.getClients("Bearer "+tokenResp.getAccess_token(), query);
        } catch(Exception e) {
            // A failure in either remote call is only printed, and it leaves clients null.
            e.printStackTrace();
        }

        if (clients == null){
            // A null result, whether from a failure or from getClients itself, still returns 200,
            // with the false flag and a message string as the data.
            return ResponseEntity.ok().body(new ApiResponseData<>(false, "No se encontro ningun cliente"));
        }

        // Only the count and the client list are copied into the response object.
        ClientsResponse response = new ClientsResponse(clients.getCount(),clients.getClients());

        return ResponseEntity.ok().body(new ApiResponseData(true,response));


  }


}
