package withdraw;

import base.BaseRepository;

/**
 * Adds no members to BaseRepository; T appears in no member.
 */
public final class ResponseHolder<T> extends BaseRepository {
}
