/*
 * Exposes REST endpoints under /api that link a rewards card number to the signed-in user, read
 * the card back and unlink it. Each handler takes the caller from the security principal. It
 * checks the card through UsuarioRewardsService, calling rewardsExist and then rewardsAvailable,
 * and reads or writes UsuarioRewards rows through UsuarioRewardsRepository. Failures come back as
 * ApiResponse bodies with a false flag rather than as thrown errors.
 */
package com.renmera.base.endpoint.rewards;

import com.renmera.base.config.security.CurrentUser;
import com.renmera.base.config.security.UserPrincipal;
import com.renmera.base.domain.entity.rewards.RewardsCard;
import com.renmera.base.domain.entity.rewards.UsuarioRewards;
import com.renmera.base.domain.entity.user.User;
import com.renmera.base.domain.request.AssignGiftcardRequest;
import com.renmera.base.domain.response.base.ApiResponse;
import com.renmera.base.domain.response.base.ApiResponseData;
import com.renmera.base.endpoint.SierraApi;
import com.renmera.base.exception.ResourceNotFoundException;
import com.renmera.base.repository.UserRepository;
import com.renmera.base.repository.UsuarioRewardsRepository;
import com.renmera.base.service.base.EmailService;
import com.renmera.base.service.rewards.UsuarioRewardsService;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "*")
@RestController("Rewardsv1.0.0")
@RequestMapping(value = "/api", produces = "application/vnd.certuit-v1.0.0+json")
public class RewardsRest {

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private SierraApi sierraApi;

    @Autowired
    private EmailService emailService;

    @Autowired
    private UsuarioRewardsRepository usuarioRewardsRepository;

    @Autowired
    private UsuarioRewardsService usuarioRewardsService;

    @GetMapping(value = "/rewards/ownedcard")
    public ResponseEntity<?> getRewardsCard(@CurrentUser UserPrincipal userPrincipal) {

        RewardsCard card= null;

        try {
            // The repository lookup guards the service call, so a user with no rewards row gets a
            // null card and getUsersRewards is never called; any exception from either call is
            // printed and also leaves the card null.
            if(usuarioRewardsRepository.findByOwner_Id(userPrincipal.getId()) != null){
                card = usuarioRewardsService.getUsersRewards(userPrincipal.getId());
            }
        }
        catch (Exception e){
          e.printStackTrace();
        }


      // Both outcomes answer 200; the boolean flag is the only signal that the user owns no card.
      if(card == null){
        return ResponseEntity.ok().body(new ApiResponseData<>(false, card));
      }

        return ResponseEntity.ok().body(new ApiResponseData<>(true, card));
    }


  @ResponseStatus(HttpStatus.CREATED)
  @PostMapping("/rewards")
  public ResponseEntity<?> assignRewardsCard(@CurrentUser UserPrincipal userPrincipal,
                                             @RequestPart("request") @Valid AssignGiftcardRequest request) {

    User owner = userRepository.findById(userPrincipal.getId())
        .orElseThrow(() -> new ResourceNotFoundException("User", "id", userPrincipal.getId()));

    UsuarioRewards newRewards = new UsuarioRewards(owner , request.getCardNumber());

    // An unknown card number gives 404 with a mismatch message; a known but unavailable card gives
    // 404 saying it is already assigned; only a known and available card is saved.
    if (usuarioRewardsService.rewardsExist(request.getCardNumber())){
      if(usuarioRewardsService.rewardsAvailable(request.getCardNumber())){

        try{
          // Reassigning the saved entity makes the success message use what the repository
          // returned; a save failure answers 200 with a false flag.
          newRewards = usuarioRewardsRepository.save(newRewards);
        }catch (Exception e){
          return ResponseEntity.ok().body(new ApiResponse(false,"Ocurrió un problema al guardar la información de la rewards, verifique e intente de nuevo"));
        }
      } else{
        return ResponseEntity.status(HttpStatus.NOT_FOUND).
            body(new ApiResponse(false,"La tarjeta ya se encuentra asignada"));
      }

    } else{
      return ResponseEntity.status(HttpStatus.NOT_FOUND).
          body(new ApiResponse(false,"Los datos no coinciden"));
    }

    return ResponseEntity.ok().body(new ApiResponse(true, "Se ha asignado el rewards " + newRewards.getCardNumber() + " al usuario " + newRewards.getOwner().getEmail()));
  }

  @DeleteMapping("/rewards/{cardnumber}")
  public ResponseEntity<?> deleteRewardsCard(@CurrentUser UserPrincipal userPrincipal, @PathVariable("cardnumber") String cardnumber) {

    // The row is fetched before the checks so that its owner and id are at hand for the ownership
    // test and the delete.
    UsuarioRewards newRewards = usuarioRewardsRepository.findByCardNumber(cardnumber);

    if (usuarioRewardsService.rewardsExist(cardnumber)){
      // Deletion needs the card to be unavailable, meaning assigned, and owned by the caller;
      // equals compares the id values, and a card owned by another user gets the same not-assigned
      // 404.
      if(!usuarioRewardsService.rewardsAvailable(cardnumber) && newRewards.getOwner().getId().equals(userPrincipal.getId())){

        try{
          usuarioRewardsRepository.deleteById(newRewards.getId());
        }catch (Exception e){
          return ResponseEntity.ok().body(new ApiResponse(false,"Ocurrió un problema al borrar la información de la rewards, verifique e intente de nuevo"));
        }
      } else{
        return ResponseEntity.status(HttpStatus.NOT_FOUND).
            body(new ApiResponse(false,"La tarjeta no se encuentra asignada"));
      }

    } else{
      return ResponseEntity.status(HttpStatus.NOT_FOUND).
          body(new ApiResponse(false,"Los datos no coinciden"));
    }

    return ResponseEntity.ok().body(new ApiResponse(true, "Se ha borrado el rewards " + newRewards.getCardNumber() + " al usuario " + newRewards.getOwner().getEmail()));

  }

}
