/*
 * Observable Long field tied to a CommitEntity, converting incoming string values to Long with
 * FieldUtil.parseLong.
 */
package com.dortenex.common.bean.commit;

import com.dortenex.common.utils.FieldUtil;

public class ObservableLong extends BaseObservableField<Long> {

    public ObservableLong(CommitEntity entity) {
        super(entity);
    }

    @Override
    public Long changeData(String value) {
        return FieldUtil.parseLong(value);
    }
}
