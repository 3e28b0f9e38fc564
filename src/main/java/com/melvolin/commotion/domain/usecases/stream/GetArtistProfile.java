/*
 * Fetches the profile of the given song's artist on the current station and turns the raw artist
 * map into an ArtistProfile. The result holds a bio with its link cut out, plus the first https
 * address as a read-more link.
 */
package com.melvolin.commotion.domain.usecases.stream;

import android.net.Uri;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.stream.Song;

import io.reactivex.rxjava3.core.Single;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class GetArtistProfile {
    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetArtistProfile(RequireStationAndIdentity requireStationAndIdentity,
                                    StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Single<ArtistProfile> invoke(Song currentSong) {
        return mRequireStationAndIdentity.invoke()
                .map(pair -> pair.first)
                .flatMap(station -> mStreamRepository.getArtistProfile(station, currentSong.artist))
                .map(userInfo -> {
                    // A missing bio key gives null, which becomes the empty string so the regex
                    // steps below never see null; a value that is not a String fails the cast and
                    // errors the Single.
                    String bio = (String) userInfo.artist.get("bio");
                    if(bio == null) {
                        bio = "";
                    }

                    ArtistProfile profile = new ArtistProfile();
                    // The match is greedy, so everything from the first "<a href=" to the last
                    // "a>" becomes " ... ". For example, "Bio text <a href=\"x\">more</a>" becomes
                    // "Bio text  ... ".
                    profile.bio = bio.replaceFirst("<a href=.*a>"," ... ");

                    // The search runs on the original bio, not on profile.bio, so the address cut
                    // out above is still found. The match stops at the first double quote, which
                    // ends a quoted href, and readMoreAddress stays unset when there is no match.
                    Pattern pattern = Pattern.compile("https://[^\"]+");
                    Matcher matcher = pattern.matcher(bio);
                    if(matcher.find()) {
                        profile.readMoreAddress = Uri.parse(matcher.group());
                    }

                    return profile;
                });
    }
}
