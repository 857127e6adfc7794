/*
 * Stores a token string and can also read it using a supplied javax.crypto Cipher.
 */
package com.ixtatro.domain.tokens;

import com.ixtatro.domain.core.repositories.ValueRepository;

import io.reactivex.Observable;

import javax.crypto.Cipher;

public interface PrivateTouchIdTokenRepository extends ValueRepository<String> {

    Observable<String> getTokenWithCipher(Cipher cipher);

}
