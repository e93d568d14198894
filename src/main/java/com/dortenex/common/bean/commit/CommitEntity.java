package com.dortenex.common.bean.commit;

/**
 * A form that is committed as a whole; its fields are BaseObservableFields.
 */
public interface CommitEntity {
}
