/*
 * Resolves rewards cards against the SierraApi service and checks local ownership of card numbers.
 * The remote methods get a token, send it as a Bearer header and scan the returned rewards list by
 * card number, while rewardsAvailable consults only UsuarioRewardsRepository.
 */
package com.renmera.base.service.rewards;

import com.renmera.base.domain.entity.rewards.RewardsCard;
import com.renmera.base.domain.entity.rewards.UsuarioRewards;
import com.renmera.base.domain.response.SierraApi.RewardsResponse;
import com.renmera.base.domain.response.SierraApi.SierraTokenResponse;
import com.renmera.base.endpoint.SierraApi;
import com.renmera.base.repository.UserRepository;
import com.renmera.base.repository.UsuarioRewardsRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UsuarioRewardsService {

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private UsuarioRewardsRepository usuarioRewardsRepository;

    @Autowired
    private SierraApi sierraApi;

    /**
     * Finds the remote rewards card whose number equals the user's stored card number; if several
     * match, the last one wins. Every exception, including the one raised when the owner has no
     * stored card, is printed and the method returns null.
     */
    public RewardsCard getUsersRewards(Long id) {
        SierraTokenResponse tokenResponse = null;
        RewardsResponse response = null;
        RewardsCard card = null;
        List<RewardsCard> list = null;
        try {
            tokenResponse = sierraApi.getToken(new com.renmera.base.domain.request.base.SierraTokenRequest("API_CLIENT_PLACEHOLDER", "API_SECRET_PLACEHOLDER", "password"));
            response = sierraApi.getAllRewards("Bearer " + tokenResponse.getAccess_token());
            list = response.getRewards();

            if (!list.isEmpty()) {
                UsuarioRewards usercard = usuarioRewardsRepository.findByOwner_Id(id);
                for (int x = 0; x < list.size(); x++) {
                    if (list.get(x).getNumber().equals(usercard.getCardNumber())) {
                        card = list.get(x);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return card;
    }


    /**
     * True when any remote entry carries exactly this number; token or query errors propagate to
     * the caller.
     */
    public Boolean rewardsExist(String cardNumber) {
        SierraTokenResponse tokenResponse = null;
        RewardsResponse response = null;
        List<RewardsCard> list = null;
        Boolean found = false;
        tokenResponse = sierraApi.getToken(new com.renmera.base.domain.request.base.SierraTokenRequest("API_CLIENT_PLACEHOLDER", "API_SECRET_PLACEHOLDER", "password"));
        response = sierraApi.getReward("Bearer " + tokenResponse.getAccess_token(), cardNumber);
        list = response.getRewards();
        if (!list.isEmpty()) {
            for (int x = 0; x < list.size(); x++) {
                if (list.get(x).getNumber().equals(cardNumber)) {
                    found = true;
                }
            }
        }
        return found;
    }

    /**
     * True when no local UsuarioRewards row holds this card number and false when one does;
     * several rows with the number make the repository query throw.
     */
    public boolean rewardsAvailable(String cardNumber)
    {
        UsuarioRewards cardLookup = usuarioRewardsRepository.findByCardNumber(cardNumber);
        if (cardLookup==null){
            return true;
        }else{
            return false;
        }
    }

}
