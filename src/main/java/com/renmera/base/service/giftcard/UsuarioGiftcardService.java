/*
 * Checks gift cards against the SierraApi service and records gift card transactions locally. Each
 * remote method first requests a token through sierraApi.getToken, then sends it as a Bearer
 * header on the card query and scans the returned giftcards list. getUsersGiftcard joins that
 * remote list with the card numbers stored per user in UsuarioGiftcardRepository, while the
 * existence and balance checks match a single card number. saveRecibo writes to
 * GiftcardTransactionRepository without any remote call.
 */
package com.renmera.base.service.giftcard;

import com.renmera.base.domain.entity.giftcard.Giftcard;
import com.renmera.base.domain.entity.giftcard.GiftcardTransaction;
import com.renmera.base.domain.entity.giftcard.UsuarioGiftcard;
import com.renmera.base.domain.response.SierraApi.GiftcardResponse;
import com.renmera.base.domain.response.SierraApi.SierraTokenResponse;
import com.renmera.base.endpoint.SierraApi;
import com.renmera.base.repository.GiftcardTransactionRepository;
import com.renmera.base.repository.UserRepository;
import com.renmera.base.repository.UsuarioGiftcardRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class UsuarioGiftcardService {

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private UsuarioGiftcardRepository usuarioGiftcardRepository;

    @Autowired
    private GiftcardTransactionRepository giftcardTransactionRepository;

    @Autowired
    private SierraApi sierraApi;

    /**
     * Kept as text and parsed on each call; the default is true, and any value other than true in
     * any letter case turns the NIP check off.
     */
    @Value("${SierraApi.giftcard.nip:true}")
    private String giftcardNip;

    /**
     * Returns the remote gift cards whose number matches one of the user's stored cards, in the
     * order of the user's cards. Example: the user holds A and B and the API lists B, C, A, giving
     * A, B. Any failure is printed and an empty or partly filled list comes back.
     */
    public List<Giftcard> getUsersGiftcard(Long id)
    {
        SierraTokenResponse tokenResponse = null;
        GiftcardResponse response = null;
        List<Giftcard> list = null;
        ArrayList<Giftcard> giftcards= new ArrayList<Giftcard>();
        try { tokenResponse = sierraApi.getToken(new com.renmera.base.domain.request.base.SierraTokenRequest("API_CLIENT_PLACEHOLDER", "API_SECRET_PLACEHOLDER", "password"));
            response = sierraApi.getAllGiftcards("Bearer "+tokenResponse.getAccess_token());
            list = response.getGiftcards();

            // With an empty remote list the user's stored cards are not read at all.
            if(!list.isEmpty()){
                List<UsuarioGiftcard> usercards= usuarioGiftcardRepository.findAllByOwner_Id(id);

                for(int y=0;y<usercards.size();y++)
                {
                    for(int x=0;x<list.size();x++){
                        if(list.get(x).getCardNumber().equals(usercards.get(y).getCardNumber())){
                            giftcards.add(list.get(x));
                        }
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return giftcards;
    }



    /**
     * Checks every entry of the remote result; found stays true once any entry matches. Errors
     * from the token or card call are not caught here and reach the caller.
     */
    public Boolean giftcardExist(String cardNumber,String nip){

        Boolean bolNip= Boolean.parseBoolean(giftcardNip);
        SierraTokenResponse tokenResponse = null;
        GiftcardResponse response = null;
        List<Giftcard> list = null;
        Boolean found =false;
        tokenResponse = sierraApi.getToken(new com.renmera.base.domain.request.base.SierraTokenRequest("API_CLIENT_PLACEHOLDER", "API_SECRET_PLACEHOLDER", "password"));
        response = sierraApi.getGiftcard("Bearer "+tokenResponse.getAccess_token(),cardNumber);
        list = response.getGiftcards();
        if(!list.isEmpty()){
                for(int x=0;x<list.size();x++){
                    // Example: with the property set to false, a matching card number with the
                    // wrong NIP still gives true.
                    if(bolNip) {
                        if(list.get(x).getCardNumber().equals(cardNumber)&&list.get(x).getNip().equals(nip))
                        {
                            found=true;
                        }
                    }else{
                        if(list.get(x).getCardNumber().equals(cardNumber))
                        {
                            found=true;
                        }
                    }
                }
            }
             return found;
    }


    /**
     * Same lookup as the two-argument form but never compares the NIP, whatever the property says.
     */
    public Boolean giftcardExist(String cardNumber) {
        SierraTokenResponse tokenResponse = null;
        GiftcardResponse response = null;
        List<Giftcard> list = null;
        Boolean found = false;
        tokenResponse = sierraApi.getToken(new com.renmera.base.domain.request.base.SierraTokenRequest("API_CLIENT_PLACEHOLDER", "API_SECRET_PLACEHOLDER", "password"));
        response = sierraApi.getGiftcard("Bearer " + tokenResponse.getAccess_token(), cardNumber);
        list = response.getGiftcards();
        if (!list.isEmpty()) {
            for (int x = 0; x < list.size(); x++) {
                if (list.get(x).getCardNumber().equals(cardNumber)) {
                    found = true;
                }
            }
        }
        return found;
    }

    /**
     * True only when an entry with this card number has a balance of at least amount, so a balance
     * of 120.0 against 150.0 gives false; with no matching entry the result is also false.
     */
    public Boolean giftcardBalanceValidation(String cardNumber,Double amount)
    {
        SierraTokenResponse tokenResponse = null;
        GiftcardResponse response = null;
        List<Giftcard> list = null;
        Boolean valid=false;

        tokenResponse = sierraApi.getToken(new com.renmera.base.domain.request.base.SierraTokenRequest("API_CLIENT_PLACEHOLDER", "API_SECRET_PLACEHOLDER", "password"));
        response = sierraApi.getGiftcard("Bearer "+tokenResponse.getAccess_token(),cardNumber);
        list = response.getGiftcards();

        if(!list.isEmpty()){
            for(int x=0;x<list.size();x++){
                    if(list.get(x).getCardNumber().equals(cardNumber))
                    {
                        // A balance equal to the amount covers it.
                        if(list.get(x).getBalance()>=amount)
                            valid=true;
                    }
            }
        }
        return valid;

    }


    /**
     * Stores one GiftcardTransaction built from the arguments; clientId and giftcardId must be
     * decimal integer strings, otherwise Integer.parseInt throws NumberFormatException before
     * anything is saved.
     */
    public void saveRecibo(String clientId,String id,String giftcardId,Double amount,String cardNumber,int type){

            // Constructor order: transaction id, gift card id, card number, amount, type, client
            // id.
            GiftcardTransaction recibo = new GiftcardTransaction(id,Integer.parseInt(giftcardId),cardNumber,amount,type,Integer.parseInt(clientId));
            giftcardTransactionRepository.save(recibo);
            return;
    }


}
