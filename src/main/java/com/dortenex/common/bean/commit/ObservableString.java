/*
 * Observable String field tied to a CommitEntity; changeData hands back the incoming value
 * unchanged.
 */
package com.dortenex.common.bean.commit;

public class ObservableString extends BaseObservableField<String> {
    public ObservableString(CommitEntity entity) {
        super(entity);
    }

    @Override
    public String changeData(String value) {
        return value;
    }
}
